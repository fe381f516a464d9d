package app.notification.history;

import app.model.PackageUser;

import java.util.Objects;
import java.util.function.Function;

/** Whether a neighbouring item's app user is the given one. */
public final class UserMatcher implements Function {
    public final int kind;
    public final PackageUser user;

    public UserMatcher(int kind, PackageUser user) {
        this.kind = kind;
        this.user = user;
    }

    @Override
    public final Object apply(Object obj) {
        return Objects.equals((PackageUser) obj, user);
    }
}
