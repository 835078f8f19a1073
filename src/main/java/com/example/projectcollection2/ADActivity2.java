/*
 * Adds nothing to ADActivity; a screen extending it behaves exactly as an ADActivity screen.
 */
package com.example.projectcollection2;

import androidx.viewbinding.ViewBinding;

public abstract class ADActivity2<T extends ViewBinding> extends ADActivity<T> {
}
