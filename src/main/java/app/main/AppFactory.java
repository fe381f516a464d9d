/*
 * Makes the system build MainApplication through its int constructor, ignoring the requested class
 * name and class loader.
 */
package app.main;

import android.app.Application;

import androidx.core.app.AppComponentFactory;

public class AppFactory extends AppComponentFactory {
    @Override
    public Application instantiateApplicationCompat(ClassLoader cl, String className) {
        return new MainApplication(0);
    }
}
