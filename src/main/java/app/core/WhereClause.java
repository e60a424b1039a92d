package app.core;

/**
 * Groups conditions through a shared ExpressionGroup. or/and only build a combined condition,
 * while add/addOr also store conditions and return this for chaining.
 */
public class WhereClause<SRC, DST> {

    public final String name;

    public final Expression leftOperand;
    public final Converter2<DST, ?> converter;
    public final Expression rightOperand;
    public final String description;
    public final ExpressionGroup<DST> builder;

    public WhereClause(String name, Expression left, Converter2<DST, ?> converter, Expression right, String description) {
        this.name = name;
        this.leftOperand = left;
        this.converter = converter;
        this.rightOperand = right;
        this.description = description;
        // The builder gets the same converter and description as this clause.
        this.builder = new ExpressionGroup<>(converter, description);
    }

    /**
     * Needs at least two conditions. The result is not stored; addOr stores it.
     */
    public Condition2 or(Condition2 ex1, Condition2 ex2, Condition2... exx) {
        return builder.add(" OR ", ex1, ex2, exx);
    }

    public WhereClause<SRC, DST> addOr(Condition2 ex1, Condition2 ex2, Condition2... exx) {
        builder.add(or(ex1, ex2, exx));
        return this;
    }

    public WhereClause<SRC, DST> add(Condition2 ex1, Condition2... exx) {
        builder.add(ex1, exx);
        return this;
    }

    public Condition2 and(Condition2 ex1, Condition2 ex2, Condition2... exx) {
        return builder.add(" AND ", ex1, ex2, exx);
    }

    public String getDescription() {
        return description;
    }
}
