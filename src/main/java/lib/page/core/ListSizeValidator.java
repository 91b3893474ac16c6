/*
 * ListValidator whose rule depends on kind. Kinds 0 and 1 both accept any list with at least one
 * element, kind 2 defers to JsonParser.c, and every other kind defers to JsonParsers.c.
 */
package lib.page.core;

import com.yandex.div.internal.parser.JsonParser;
import com.yandex.div.internal.parser.JsonParsers;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div2.DivVideoJsonParser;

import java.util.List;

public final class ListSizeValidator implements ListValidator 
{
    public final int kind;

    public ListSizeValidator(int kind) {
        this.kind = kind;
    }
    
    @Override
    public final boolean isValid(List list) {
        switch (kind) {
            case 0: {
                Expression expression = DivVideoJsonParser.a;
                // For example, an empty list has size 0 and fails, while a one-item list passes. A
                // null list throws NullPointerException.
                return list.size() >= 1;
            }
            case 1: {
                Expression expression = DivVideoJsonParser.a;
                return list.size() >= 1;
            }
            case 2: {
                return JsonParser.c(list);
            }
            default: {
                return JsonParsers.c(list);
            }
        }
    }
}
