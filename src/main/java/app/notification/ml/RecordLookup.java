package app.notification.ml;

import com.mirotra.base.util.ComponentFinder;

public final class RecordLookup extends vg.j_2 implements ug.l_2 {
  public static final RecordLookup INSTANCE = new RecordLookup();

  /**
   * Maps a store key to the ExampleRecord found under it in ScoreStore.
   */
  @Override
  public final Object z(Object object) {
    String string = (String) object;
    return (ExampleRecord) ComponentFinder.find(ExampleRecord.class,
        ScoreStore.prefs.getString(string, null));
  }

  public RecordLookup() {
    super(1);
  }
}
