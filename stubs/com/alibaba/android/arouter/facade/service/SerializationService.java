// Stand-in for ARouter's com.alibaba.android.arouter.facade.service.SerializationService (arouter-api):
// the service that turns objects into extras. No implementation is registered in this app.
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SerializationService extends IProvider {
}
