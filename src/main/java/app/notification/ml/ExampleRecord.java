/*
 * JSON shape of one stored example, serialized by fastjson under one-letter keys; label and
 * probability start at -1, and RecordToPair reads a probability of -1 as no prediction.
 */
package app.notification.ml;
import com.alibaba.fastjson.annotation.JSONField;

public final class ExampleRecord {
  @JSONField(name = "u")
  public float label = -1f;
  @JSONField(name = "a")
  public long timestamp;
  @JSONField(name = "e")
  public String packageName = "";
  @JSONField(name = "b")
  public String text = "";
  @JSONField(name = "t")
  public float probability = -1f;
}
