package app.core;

public class ArgumentBinder implements ValueSource, ValueSetter {
    public final Scaling builder;
    /**
     * -1 marks an offset as unset. apply() checks intOffset first, then resourceOffset, then falls
     * back to floatOffset.
     */
    public int intOffset = -1;
    public int resourceOffset = -1;
    public float floatOffset = 0;

    public ValueHolder holder;
    public Object key;
    public int position;

    public ArgumentBinder(Scaling builder) {
        this.builder = builder;
    }

    @Override
    public ValueSource getBuilder() {
        // Always returns null. The builder field is never exposed here.
        return null;
    }

    @Override
    public Object getKey() {
        return key;
    }

    /**
     * Each offset setter clears the other two kinds, so only one kind is active. If getOffset
     * returns -1, apply() uses floatOffset 0.
     */
    public ArgumentBinder setObjectOffset(Object key) {
        intOffset = -1;
        resourceOffset = builder.getOffset(key);
        floatOffset = 0;
        return this;
    }

    public ArgumentBinder setIntOffsetFromObject(Object key) {
        intOffset = builder.getOffset(key);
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
        // Requires a non-null holder, set through setHolder or created by getHolder(). Position is
        // applied for every offset kind.
        holder.setPosition(position);
        if(intOffset != -1){
            holder.setIntOffset(intOffset);
        }else if(resourceOffset != -1){
            holder.setResourceOffset(resourceOffset);
        }else{
            holder.setFloatOffset(floatOffset);
        }
    }

    @Override
    public void setHolder(LayoutElement holder) {
        // Any other element type clears the holder, so the next getHolder() creates a new
        // ValueHolder.
        if(holder instanceof ValueHolder){
            this.holder = (ValueHolder) holder;
        }else {
            this.holder = null;
        }
    }

    @Override
    public LayoutElement getHolder() {
        if(holder == null){
            holder = new ValueHolder();
        }
        return holder;
    }


}
