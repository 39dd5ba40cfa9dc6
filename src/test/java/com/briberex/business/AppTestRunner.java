package com.briberex.business;

import backend.BackendServer;

import java.io.IOException;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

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
        System.setProperty("server.address", BACKEND.getBaseUrl());
        System.setProperty("vod.address", BACKEND.getBaseUrl());
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend")
                .doNotAcquireClass(AppTestRunner.class)
                .build();
    }
}
