package unnamed;

import android.view.Window;

/** The bar appearance from API 35, as from API 30. */
public class b04 extends a04 {
    public b04(Window window) {
        super(window);
    }
}
