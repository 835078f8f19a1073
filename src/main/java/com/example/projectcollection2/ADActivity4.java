/*
 * Adds no members; screens extending it get ADActivity's behaviour unchanged.
 */
package com.example.projectcollection2;

import androidx.viewbinding.ViewBinding;

public abstract class ADActivity4<T extends ViewBinding> extends ADActivity<T> {
}
