/*
 * Turns the "name" field of a JSON object into a list of recognised bridge calls, each holding an
 * action code and its quoted arguments, and can act on a "tid" call. parseCalls splits the field
 * on ';', picks for each entry the first code whose JsBridgeHelper.actionName is a prefix of it,
 * and drops entries that match only code 1. dispatchCall then takes one parsed call and, for a
 * three-argument call whose first argument is "tid", saves the other two into TidStore.
 */
package app.bridge;

import android.content.Context;
import android.text.TextUtils;

import app.storage.TidStore;

import d0.t2_2;

import java.util.ArrayList;

import org.json.JSONObject;

import r.e_2;

public final class JsCallParser {
    /**
     * Stays null when the entry has no well-formed parenthesised list.
     */
    public String[] args;
    /**
     * The action code from parseCalls, between 2 and 6 for parsed entries.
     */
    public int type;

    public JsCallParser(int type) {
        super();
        this.type = type;
    }

    public static ArrayList parseCalls(JSONObject json) {
        ArrayList calls = new ArrayList();
        if(json == null) {
            return calls;
        }

        String names = json.optString("name", "");
        // An empty or missing "name" leaves entries null, so the method returns an empty list
        // rather than throwing.
        String[] entries = TextUtils.isEmpty(names) ? null : names.split(";");
        if(entries == null) {
            return calls;
        }

        for(int index = 0; index < entries.length; ++index) {
            String entry = entries[index];
            // 1 stands for "none": entries that match no known action are skipped
            int action = 1;
            if(!TextUtils.isEmpty(entry)) {
                int[] actions = e_2.d(6);
                // The first match in the array's order wins, so a name that prefixes another would
                // shadow it.
                for(int candidate : actions) {
                    if(entry.startsWith(JsBridgeHelper.actionName(candidate))) {
                        action = candidate;
                        break;
                    }
                }
            }

            if(action != 1) {
                String call = entries[index];
                JsCallParser parsed = new JsCallParser(action);
                ArrayList argList = new ArrayList();
                // Arguments are written as action('first', 'second', ...)
                int open = call.indexOf(40);
                int close = call.lastIndexOf(41);
                String[] callArgs = null;
                if(open != -1 && close != -1 && close > open) {
                    // Example: "loc:setResult('tid', 'abc', 'x')" gives the inner text "'tid',
                    // 'abc', 'x'", which splits into "'tid", "abc" and "x'"; stripping quotes then
                    // yields tid, abc, x. The limit of -1 keeps trailing empty pieces.
                    String[] rawArgs = call.substring(open + 1, close).split("\' *, *\'", -1);
                    for(String rawArg : rawArgs) {
                        argList.add(rawArg.trim().replaceAll("\'", "").replaceAll("\"", ""));
                    }

                    callArgs = (String[])argList.toArray(new String[0]);
                }

                parsed.args = callArgs;
                calls.add(parsed);
            }
        }

        return calls;
    }

    public static void dispatchCall(JsCallParser call) {
        String[] args = call.args;
        // Only calls with exactly three arguments go on; the action code itself is not checked.
        if(args == null || args.length != 3) {
            return;
        }

        if(TextUtils.equals("tid", args[0])) {
            TidStore store = TidStore.get((Context)t2_2.e().a);
            // Both key and value must be non-empty, otherwise nothing is saved.
            if(!TextUtils.isEmpty(args[1]) && !TextUtils.isEmpty(args[2])) {
                store.save(args[1], args[2]);
            }
        }
    }
}
