package app.notification.ml;

public final class NormalizeTextFn extends vg.j_2 implements ug.l_2 {
  public static final NormalizeTextFn INSTANCE = new NormalizeTextFn();

  /**
   * Normalizes each status-bar text part before joining.
   */
  @Override
  public final Object z(Object object) {
    String string = (String) object;
    return NotificationTextUtil.normalizeText(string);
  }

  public NormalizeTextFn() {
    super(1);
  }
}
