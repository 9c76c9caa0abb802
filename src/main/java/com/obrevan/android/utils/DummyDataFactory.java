/*
 * Lazily creates one DummyDataFactory on first request and keeps it in a public static field.
 */
package com.obrevan.android.utils;

public class DummyDataFactory {
    public static DummyDataFactory dummyDataFactory;

    public static DummyDataFactory getInstance() {
        if (dummyDataFactory == null)
            dummyDataFactory = new DummyDataFactory();

        return dummyDataFactory;
    }
}
