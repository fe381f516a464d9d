/*
 * Stand-in for Shizuku's font provider client (moe.shizuku.fontprovider), which no registry serves.
 * The client asks the separate font provider app for font files and puts them in front of the
 * system fallback fonts through the platform's hidden font classes. The provider app is absent
 * here, so the app never gets past its installed-check; these classes keep the calls it makes,
 * under the names it uses.
 * FontRequest asks for one font family at the given weights.
 */
package fontclient;

import java.util.Arrays;

public final class FontRequest {
    /** The system's own default family, which the provider does not send. */
    public static final FontRequest defaultRequest = new FontRequest("sans-serif", new int[]{400});

    public final String name;
    public final int[] weight;

    public FontRequest(String name, int[] weight) {
        this.name = name;
        this.weight = weight;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FontRequest)) {
            return false;
        }
        FontRequest other = (FontRequest) o;
        return name.equals(other.name) && Arrays.equals(weight, other.weight);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Arrays.hashCode(weight);
    }
}
