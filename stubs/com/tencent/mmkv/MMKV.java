/*
 * Stand-in for MMKV (com.tencent:mmkv), Tencent's memory-mapped key-value store. The served AAR
 * holds only Android native libraries, which cannot load on the JVM under Robolectric. This
 * stand-in keeps the members the app calls, under the names the app calls them by (the R8 names
 * a, c, d, e, f each say which MMKV member they are): initialize, per-id instances (mmkvWithID),
 * typed get/put, contains, remove, allKeys, clear, Parcelable encode/decode and the memory cache. Each instance lives in one file under its root directory (by default the app's
 * files dir plus /mmkv) and every write rewrites that file, so values survive a restart; reads
 * are served from memory, loaded from the file on first use and again after clearMemoryCache.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class MMKV {
    private static final byte TYPE_BOOLEAN = 1;
    private static final byte TYPE_INT = 2;
    private static final byte TYPE_LONG = 3;
    private static final byte TYPE_FLOAT = 4;
    private static final byte TYPE_STRING = 5;
    private static final byte TYPE_STRING_SET = 6;
    private static final byte TYPE_BYTES = 7;

    private static String rootDir;
    /** One instance per file, as MMKV hands out one instance per mmapID and root. */
    private static final HashMap<String, MMKV> instances = new HashMap<>();

    private final File file;
    private LinkedHashMap<String, Object> values;

    private MMKV(File file) {
        this.file = file;
    }

    /** initialize(context): sets the default root to the app's files dir plus /mmkv, returns it. */
    public static String e(Context context) {
        String root = context.getFilesDir().getAbsolutePath() + "/mmkv";
        synchronized (instances) {
            rootDir = root;
        }
        return root;
    }

    /**
     * mmkvWithID(mmapID, mode, cryptKey, rootPath), with the mode R8 folded in: opens (or returns
     * the open) store named mmapID under rootPath, or under the default root when rootPath is
     * null. The stand-in stores plain values whatever the crypt key.
     */
    public static MMKV f(String mmapID, String cryptKey, String rootPath) {
        synchronized (instances) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            File dir = new File(rootPath != null ? rootPath : rootDir);
            File file = new File(dir, mmapID);
            String path = file.getAbsolutePath();
            MMKV mmkv = instances.get(path);
            if (mmkv == null) {
                mmkv = new MMKV(file);
                instances.put(path, mmkv);
            }
            return mmkv;
        }
    }

    private synchronized Map<String, Object> map() {
        if (values == null) {
            values = load(file);
        }
        return values;
    }

    private static LinkedHashMap<String, Object> load(File file) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        if (!file.isFile()) {
            return map;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                String key = in.readUTF();
                byte type = in.readByte();
                Object value;
                switch (type) {
                    case TYPE_BOOLEAN:
                        value = in.readBoolean();
                        break;
                    case TYPE_INT:
                        value = in.readInt();
                        break;
                    case TYPE_LONG:
                        value = in.readLong();
                        break;
                    case TYPE_FLOAT:
                        value = in.readFloat();
                        break;
                    case TYPE_STRING:
                        value = readLongString(in);
                        break;
                    case TYPE_STRING_SET: {
                        int size = in.readInt();
                        HashSet<String> set = new HashSet<>();
                        for (int j = 0; j < size; j++) {
                            set.add(readLongString(in));
                        }
                        value = set;
                        break;
                    }
                    case TYPE_BYTES: {
                        byte[] bytes = new byte[in.readInt()];
                        in.readFully(bytes);
                        value = bytes;
                        break;
                    }
                    default:
                        throw new IOException("unknown value type " + type + " in " + file);
                }
                map.put(key, value);
            }
        } catch (IOException e) {
            // A file that cannot be read is dropped, as MMKV discards a file that fails its check.
            map.clear();
        }
        return map;
    }

    private static String readLongString(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    private static void writeLongString(DataOutputStream out, String value) throws IOException {
        byte[] bytes = value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    /** Writes the whole store to a temporary file and moves it over the old one. */
    private synchronized boolean save() {
        Map<String, Object> map = map();
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        File tmp = new File(file.getPath() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(tmp))) {
            out.writeInt(map.size());
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                out.writeUTF(entry.getKey());
                Object value = entry.getValue();
                if (value instanceof Boolean) {
                    out.writeByte(TYPE_BOOLEAN);
                    out.writeBoolean((Boolean) value);
                } else if (value instanceof Integer) {
                    out.writeByte(TYPE_INT);
                    out.writeInt((Integer) value);
                } else if (value instanceof Long) {
                    out.writeByte(TYPE_LONG);
                    out.writeLong((Long) value);
                } else if (value instanceof Float) {
                    out.writeByte(TYPE_FLOAT);
                    out.writeFloat((Float) value);
                } else if (value instanceof String) {
                    out.writeByte(TYPE_STRING);
                    writeLongString(out, (String) value);
                } else if (value instanceof Set) {
                    out.writeByte(TYPE_STRING_SET);
                    Set<?> set = (Set<?>) value;
                    out.writeInt(set.size());
                    for (Object item : set) {
                        writeLongString(out, String.valueOf(item));
                    }
                } else {
                    byte[] bytes = (byte[]) value;
                    out.writeByte(TYPE_BYTES);
                    out.writeInt(bytes.length);
                    out.write(bytes);
                }
            }
        } catch (IOException e) {
            tmp.delete();
            return false;
        }
        return tmp.renameTo(file);
    }

    private synchronized MMKV put(String key, Object value) {
        map().put(key, value);
        save();
        return this;
    }

    private synchronized Object get(String key) {
        return map().get(key);
    }

    public boolean getBoolean(String key, boolean defValue) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    public int getInt(String key, int defValue) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).intValue() : defValue;
    }

    public long getLong(String key, long defValue) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).longValue() : defValue;
    }

    public float getFloat(String key, float defValue) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).floatValue() : defValue;
    }

    public String getString(String key, String defValue) {
        Object value = get(key);
        return value instanceof String ? (String) value : defValue;
    }

    @SuppressWarnings("unchecked")
    public Set<String> getStringSet(String key, Set<String> defValues) {
        Object value = get(key);
        return value instanceof Set ? new HashSet<>((Set<String>) value) : defValues;
    }

    public MMKV putBoolean(String key, boolean value) {
        return put(key, value);
    }

    public MMKV putInt(String key, int value) {
        return put(key, value);
    }

    public MMKV putLong(String key, long value) {
        return put(key, value);
    }

    public MMKV putFloat(String key, float value) {
        return put(key, value);
    }

    /** A null value removes the key, as MMKV does. */
    public MMKV putString(String key, String value) {
        return value == null ? remove(key) : put(key, value);
    }

    public MMKV putStringSet(String key, Set<String> values) {
        return values == null ? remove(key) : put(key, new HashSet<>(values));
    }

    /** encode(key, parcelable): stores it as the bytes of a Parcel it was written into. */
    public boolean d(String key, Parcelable value) {
        if (value == null) {
            remove(key);
            return true;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, value.describeContents());
            put(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
        return true;
    }

    /** decodeParcelable(key, class): reads the bytes back through CREATOR; null when none. */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T c(Class<T> tClass, String key) {
        Object value = get(key);
        if (!(value instanceof byte[]) || tClass == null) {
            return null;
        }
        byte[] bytes = (byte[]) value;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator =
                    (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator == null ? null : creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Parcelable protocol requires a "
                    + "non-null static Parcelable.Creator object called CREATOR on class "
                    + tClass.getName(), e);
        } finally {
            parcel.recycle();
        }
    }

    public synchronized boolean contains(String key) {
        return map().containsKey(key);
    }

    public synchronized MMKV remove(String key) {
        if (map().remove(key) != null) {
            save();
        }
        return this;
    }

    /** allKeys(): the keys in the store, or null when it holds none (as MMKV answers). */
    public synchronized String[] a() {
        Map<String, Object> map = map();
        return map.isEmpty() ? null : map.keySet().toArray(new String[0]);
    }

    public synchronized void clearAll() {
        map().clear();
        save();
    }

    public MMKV clear() {
        clearAll();
        return this;
    }

    /** Drops the values held in memory; the next read loads them from the file again. */
    public synchronized void clearMemoryCache() {
        values = null;
    }

    /** Writes are on disk as soon as each put returns, so commit and apply only report it. */
    public synchronized boolean commit() {
        return values == null || save();
    }

    public void apply() {
        commit();
    }
}
