package app.notification.ml;

public final class IntToString extends vg.j_2 implements ug.l_2 {
  public static final IntToString INSTANCE = new IntToString();

  @Override
  public final Object z(Object object) {
    // Any Number is cut to int first, so 2.9 becomes "2".
    return String.valueOf(((Number) object).intValue());
  }

  public IntToString() {
    super(1);
  }
}
