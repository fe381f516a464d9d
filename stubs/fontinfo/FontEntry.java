/*
 * Stand-in for Shizuku's font provider client (moe.shizuku.fontprovider), which no registry serves.
 * The client asks the separate font provider app for font files and puts them in front of the
 * system fallback fonts through the platform's hidden font classes. The provider app is absent
 * here, so the app never gets past its installed-check; these classes keep the calls it makes,
 * under the names it uses.
 * FontEntry is one family the provider sends: its name, weight and files.
 */
package fontinfo;

public final class FontEntry {
    public String name;
    public int weight = 400;
    public FontFile[] files = new FontFile[0];
}
