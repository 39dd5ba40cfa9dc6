package com.briberex.business;

import backend.BackendServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Runs the app under Robolectric against one backend stand-in for the whole JVM: ApiService reads
 * server.address once, so the stand-in lives outside the per-test sandboxes and keeps its state.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public static final BackendServer BACKEND;

    static {
        try {
            BACKEND = new BackendServer(0);
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        BACKEND.start();
        // the app also names outside hosts (the splash's ad pictures, coupon backgrounds): here nothing leaves this machine
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", "9");
        }
        System.setProperty("http.nonProxyHosts", "127.0.0.1|localhost");
        System.setProperty("server.address", BACKEND.getBaseUrl());
        System.setProperty("vod.address", BACKEND.getBaseUrl());
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /** Each test is a fresh start of the app: no subscriber of an earlier test's activities is left on the event bus. */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        super.beforeTest(sandbox, method, bootstrappedMethod);
        Field bus = sandbox.getRobolectricClassLoader().loadClass("org.greenrobot.eventbus.EventBus").getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend")
                .doNotAcquireClass(AppTestRunner.class)
                .build();
    }
}
