// Stand-in for ARouter's com.alibaba.android.arouter.facade.template.ISyringe (arouter-api): the injector
// that a "<class>$$ARouter$$Autowired" class implements.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
