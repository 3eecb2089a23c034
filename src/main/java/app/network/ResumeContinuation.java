package app.network;

public final class ResumeContinuation extends hh.c_2 {
    public li.a_2 stateHolder;
    public Clocks target;
    public int index;
    public int length;
    public int count;
    public Object result;
    public int label;
    public final PersistentCookieJar owner;

    public ResumeContinuation(PersistentCookieJar persistentCookieJar, hh.c_2 continuation) {
        super(continuation);
        this.owner = persistentCookieJar;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume. loadFromStorage then continues from the
        // state saved in this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadFromStorage(this);
    }
}
