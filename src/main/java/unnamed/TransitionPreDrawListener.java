package unnamed;

import android.support.v4.app.BackStackRecord;
import android.view.View;
import android.view.ViewTreeObserver;

public class TransitionPreDrawListener
    implements ViewTreeObserver.OnPreDrawListener
{

     final BackStackRecord record;
     final View view;
     final int index;
     final BackStackRecord.TransitionState state;
     final Object value;

    public TransitionPreDrawListener(BackStackRecord record, 
                                     View view, BackStackRecord.TransitionState state, 
                                     int index, Object value)
    {
        this.record = record;
        this.view = view;
        this.state = state;
        this.index = index;
        this.value = value;
    }

    @Override
	public boolean onPreDraw()
    {
        // The listener removes itself first so it runs for one pre-draw pass only.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        // Returning true lets the current frame draw.
        BackStackRecord.a(record, state, index, value);
        return true;
    }
}
