/*
 * Handles one of four callbacks, chosen by kind, against a shared zu1 view model. Kind 0 stores a
 * Boolean in q. Kind 1 processes an ol3 text event. Kinds 2 and above pass an ej1's a to r.b. Each
 * kind returns ts3.a except the default kind, which returns whatever r.b gives.
 */
package unnamed;

public final class ClickLambda implements oa1 {
    public final int kind;
    public final zu1 viewModel;

    public ClickLambda(zu1 viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        kotlin.Unit unit = ts3.a;
        zu1 viewModel = this.viewModel;
        switch (kind) {
            case 0:
                Boolean flag = (Boolean) value;
                // Unboxing throws NullPointerException on a null value, so q never receives null.
                flag.booleanValue();
                viewModel.q.setValue(flag);
                return unit;
            case 1:
                fi2 shownFlag = viewModel.t;
                ol3 event = (ol3) value;
                String text = event.a.b;
                ud selected = viewModel.j;
                // Text changed: reset the handle state
                if (!vm1.s(text, selected != null ? selected.b : null)) {
                    SelectionMode none = SelectionMode.None;
                    viewModel.k.setValue(none);
                    // Only one flag is cleared per text change: t if it is currently true,
                    // otherwise s.
                    if ((Boolean) shownFlag.getValue()) {
                        shownFlag.setValue(Boolean.FALSE);
                    } else {
                        viewModel.s.setValue(Boolean.FALSE);
                    }
                }

                long range = om3.b;
                // The same om3.b value goes to both f and e before the event is forwarded to u.
                viewModel.f(range);
                viewModel.e(range);
                viewModel.u.invoke(event);
                ct2 holder = viewModel.b;
                mc0 job = holder.a;
                // The holder's job is only called when one exists; a null a skips the step.
                if (job != null) {
                    job.s(holder, null);
                }

                return unit;
            case 2:
                ej1 action = (ej1) value;
                viewModel.r.b(action.a);
                return unit;
            default:
                ej1 imeAction = (ej1) value;
                return viewModel.r.b(imeAction.a);
        }
    }
}
