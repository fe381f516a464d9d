package app.rule2;

import json.JsonKey;

import java.util.List;

/**
 * JSON keys come from the annotations, so renaming fields leaves the format unchanged.
 */
public final class RuleConfig {
    @JsonKey(name = "order")
    @Deprecated
    public Order order;

    @JsonKey(name = "rules")
    public List<Rule> rules;

    @JsonKey(name = "uid")
    public String uid;

    public final static class Order {
        @JsonKey(name = "id")
        public String id;
    }
}
