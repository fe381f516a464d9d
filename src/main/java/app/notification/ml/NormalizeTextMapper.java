package app.notification.ml;

public final class NormalizeTextMapper extends vg.j_2 implements ug.l_2 {
  public static final NormalizeTextMapper INSTANCE = new NormalizeTextMapper();

  /**
   * Normalizes each text part before the parts are joined with spaces.
   */
  @Override
  public final Object z(Object object) {
    String string = (String) object;
    return NotificationTextUtil.normalizeText(string);
  }

  public NormalizeTextMapper() {
    super(1);
  }
}
