package app.notification.ml;

public final class BracketWrapper extends vg.j_2 implements ug.l_2 {
  public static final BracketWrapper INSTANCE = new BracketWrapper();

  /**
   * Example: "Mail" becomes "【Mail】".
   */
  @Override
  public final Object z(Object object) {
    String string = (String) object;
    return "\u3010" + string + "\u3011";
  }

  public BracketWrapper() {
    super(1);
  }
}
