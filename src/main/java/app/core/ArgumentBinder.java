/*
 * Holds the settings for one constraint-layout guideline and writes them to a Guideline widget. A
 * caller picks one offset kind through setObjectOffset, setIntOffsetFromObject or setFloatOffset
 * and sets an orientation through setPosition. Each of the three offset setters resets the other
 * two offsets to their defaults. apply() then pushes the orientation and the chosen offset onto
 * the holder. The holder comes from setConstraintWidget or is created lazily by
 * getConstraintWidget, so one of them must run before apply().
 */
package app.core;

import androidx.constraintlayout.solver.state.Reference;
import androidx.constraintlayout.solver.state.State;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.Guideline;

public class ArgumentBinder implements Reference {
    public final State builder;
    /**
     * -1 means the integer offset is unset; when both integer offsets are -1, apply() uses
     * floatOffset as the percent.
     */
    public int intOffset = -1;
    public int resourceOffset = -1;
    public float floatOffset = 0;

    public Guideline holder;
    public Object key;
    public int position;

    public ArgumentBinder(State builder) {
        this.builder = builder;
    }

    public Reference getBuilder() {
        return null;
    }

    @Override
    public Object getKey() {
        return key;
    }

    /**
     * Converts key through the State's dimension conversion and stores it as the end offset. For
     * example, a converted 24 makes apply() call setGuideEnd(24).
     */
    public ArgumentBinder setObjectOffset(Object key) {
        intOffset = -1;
        resourceOffset = builder.convertDimension(key);
        floatOffset = 0;
        return this;
    }

    /**
     * Stores the converted key as the begin offset and clears the end offset, so apply() calls
     * setGuideBegin with it.
     */
    public ArgumentBinder setIntOffsetFromObject(Object key) {
        intOffset = builder.convertDimension(key);
        resourceOffset = -1;
        floatOffset = 0;
        return this;
    }

    @Override
    public void setKey(Object key) {
        this.key = key;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Chaining returns this, like the other offset setters, so calls can follow one another on one
     * line.
     */
    public ArgumentBinder setFloatOffset(float offset){
        floatOffset = offset;
        intOffset = -1;
        resourceOffset = -1;
        return this;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void apply() {
        // Requires a non-null holder, set through setConstraintWidget or created by
        // getConstraintWidget(). Position is applied for every offset kind.
        holder.setOrientation(position);
        // The begin offset is checked first. With both integers at -1, the percent branch runs,
        // using 0 unless setFloatOffset was called.
        if(intOffset != -1){
            holder.setGuideBegin(intOffset);
        }else if(resourceOffset != -1){
            holder.setGuideEnd(resourceOffset);
        }else{
            holder.setGuidePercent(floatOffset);
        }
    }

    @Override
    public void setConstraintWidget(ConstraintWidget holder) {
        // Any other element type clears the holder, so the next getConstraintWidget() creates a
        // new Guideline.
        if(holder instanceof Guideline){
            this.holder = (Guideline) holder;
        }else {
            this.holder = null;
        }
    }

    @Override
    public ConstraintWidget getConstraintWidget() {
        if(holder == null){
            holder = new Guideline();
        }
        return holder;
    }


}
