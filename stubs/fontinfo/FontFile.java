/*
 * Stand-in for Shizuku's font provider client (moe.shizuku.fontprovider), which no registry serves.
 * The client asks the separate font provider app for font files and puts them in front of the
 * system fallback fonts through the platform's hidden font classes. The provider app is absent
 * here, so the app never gets past its installed-check; these classes keep the calls it makes,
 * under the names it uses.
 * FontFile is one file of a family: its name, index in a collection, weight, style, size and,
 * when downloaded, its path.
 */
package fontinfo;

public final class FontFile {
    public String name;
    public int index;
    public int weight = 400;
    public boolean italic;
    public long size;
    public String path;
}
