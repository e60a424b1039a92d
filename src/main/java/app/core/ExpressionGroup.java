/*
 * Gathers where conditions for a query in a list and builds combined conditions. The two-condition
 * add returns a single string condition whose SQL is the parts joined by an operator inside
 * parentheses. It does not put that result into conditions, so a caller who wants it applied
 * passes it to the varargs add.
 */
package app.core;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the where conditions of a join, and combines conditions with AND or OR into one
 * condition whose SQL and values are those of the parts.
 */
public class ExpressionGroup<T> {
    public final AbstractDao<T, ?> dao;
    public final String tablePrefix;
    public final List<WhereCondition> conditions = new ArrayList<>();

    public ExpressionGroup(AbstractDao<T, ?> dao, String tablePrefix) {
        this.dao = dao;
        this.tablePrefix = tablePrefix;
    }

    public void add(WhereCondition condition, WhereCondition... more) {
        conditions.add(condition);
        for (WhereCondition whereCondition : more) {
            conditions.add(whereCondition);
        }
    }

    /**
     * combineOp is inserted as given, so it must carry its own spaces: with " OR ", first "A=?"
     * and second "B=?" give "(A=? OR B=?)".
     */
    public WhereCondition add(String combineOp, WhereCondition first, WhereCondition second, WhereCondition... more) {
        StringBuilder builder = new StringBuilder("(");
        // Values are collected in the same order as the placeholders they fill, since each part
        // writes its SQL and then its values.
        List<Object> values = new ArrayList<>();
        append(builder, values, first);
        builder.append(combineOp);
        append(builder, values, second);
        for (WhereCondition condition : more) {
            builder.append(combineOp);
            append(builder, values, condition);
        }
        builder.append(')');
        return new WhereCondition.StringCondition(builder.toString(), values.toArray());
    }

    private void append(StringBuilder builder, List<Object> values, WhereCondition condition) {
        // tablePrefix is passed to each part so that its columns are qualified with the joined
        // table's prefix.
        condition.appendTo(builder, tablePrefix);
        condition.appendValuesTo(values);
    }
}
