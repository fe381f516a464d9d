package app.main;

import android.app.Application;

import o2.g;

public class AppFactory extends g {
    @Override
    public Application instantiateApplicationCompat(ClassLoader cl, String className) {
        // Ignores className and always builds MainApplication through its flag constructor.
        return new MainApplication(0);
    }
}
