package app.notification.ml;

public final class ExampleRecord {
  /**
   * Both label and probability use -1 for unset. RecordToPair ignores records whose probability is
   * still -1.
   */
  @g4.b_2(name = "u")
  public float label = -1f;
  @g4.b_2(name = "a")
  public long timestamp;
  @g4.b_2(name = "e")
  public String packageName = "";
  @g4.b_2(name = "b")
  public String text = "";
  @g4.b_2(name = "t")
  public float probability = -1f;
}
