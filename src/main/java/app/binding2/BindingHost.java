/*
 * Interface that gives binding code the current PackageUser state and a reset call.
 */
package app.binding2;

import app.model.PackageUser;

public interface BindingHost {
    PackageUser getState();

    void reset();
}
