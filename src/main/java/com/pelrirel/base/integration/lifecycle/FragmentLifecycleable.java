/*
 * Ties the lifecycle-subject contract to RxLifecycle's Fragment lifecycle events.
 */
package com.pelrirel.base.integration.lifecycle;

import com.trello.rxlifecycle3.android.FragmentEvent;

public interface FragmentLifecycleable extends Lifecycleable<FragmentEvent> {
}
