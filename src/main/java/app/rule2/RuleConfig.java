/*
 * JSON-mapped configuration holding a list of rules, an identifier string, and a deprecated order
 * entry that carries only an id.
 */
package app.rule2;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public final class RuleConfig {
    @JSONField(name = "order")
    @Deprecated
    public Order order;

    @JSONField(name = "rules")
    public List<Rule> rules;

    @JSONField(name = "uid")
    public String uid;

    public final static class Order {
        @JSONField(name = "id")
        public String id;
    }
}
