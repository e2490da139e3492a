package unnamed;

import androidx.lifecycle.LiveData;

/** androidx.lifecycle's MutableLiveData under the app's name for it: a LiveData that its holder sets or posts. */
public class ObservableValue extends LiveData<Object> {
    public ObservableValue(Object value) {
        setValue(value);
    }
}
