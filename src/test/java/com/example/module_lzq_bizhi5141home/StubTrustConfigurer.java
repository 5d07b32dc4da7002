package com.example.module_lzq_bizhi5141home;

import java.io.IOException;
import java.lang.reflect.Method;

import org.robolectric.pluginapi.config.Configurer;

import stubserver.StubServer;

/**
 * Robolectric plugin (listed in META-INF/services) that runs when the test run starts: it makes the JVM
 * trust the stub server's certificate before any test builds an OkHttp client, as a device with that
 * certificate installed would. It adds no configuration of its own.
 */
public class StubTrustConfigurer implements Configurer<StubTrustConfigurer.None> {
    /** The empty configuration. */
    public static final class None {
    }

    private static final None NONE = new None();

    public StubTrustConfigurer() {
        try {
            StubServer.trustItsCertificate();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Class<None> getConfigClass() {
        return None.class;
    }

    @Override
    public None defaultConfig() {
        return NONE;
    }

    @Override
    public None getConfigFor(String packageName) {
        return null;
    }

    @Override
    public None getConfigFor(Class<?> testClass) {
        return null;
    }

    @Override
    public None getConfigFor(Method method) {
        return null;
    }

    @Override
    public None merge(None parentConfig, None childConfig) {
        return NONE;
    }
}
