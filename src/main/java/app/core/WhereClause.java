/*
 * Keeps a name, a left and a right Property, a DAO and a description, along with an
 * ExpressionGroup built from that DAO and description. or and and return a combined WhereCondition
 * from the builder. add and addOr pass conditions into builder.add and return this, so calls can
 * be chained.
 */
package app.core;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public class WhereClause<SRC, DST> {

    public final String name;

    public final Property leftOperand;
    public final AbstractDao<DST, ?> converter;
    public final Property rightOperand;
    public final String description;
    public final ExpressionGroup<DST> builder;

    public WhereClause(String name, Property left, AbstractDao<DST, ?> converter, Property right, String description) {
        this.name = name;
        this.leftOperand = left;
        this.converter = converter;
        this.rightOperand = right;
        this.description = description;
        // The builder is created once per clause and shared by every combining method below.
        this.builder = new ExpressionGroup<>(converter, description);
    }

    public WhereCondition or(WhereCondition ex1, WhereCondition ex2, WhereCondition... exx) {
        return builder.add(" OR ", ex1, ex2, exx);
    }

    public WhereClause<SRC, DST> addOr(WhereCondition ex1, WhereCondition ex2, WhereCondition... exx) {
        // The OR combination is built first, then passed to builder.add as a single condition.
        builder.add(or(ex1, ex2, exx));
        return this;
    }

    public WhereClause<SRC, DST> add(WhereCondition ex1, WhereCondition... exx) {
        builder.add(ex1, exx);
        return this;
    }

    public WhereCondition and(WhereCondition ex1, WhereCondition ex2, WhereCondition... exx) {
        return builder.add(" AND ", ex1, ex2, exx);
    }

    public String getDescription() {
        return description;
    }
}
