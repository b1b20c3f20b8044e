/*
 * Ties the lifecycle-subject contract to RxLifecycle's Activity lifecycle events.
 */
package com.pelrirel.base.integration.lifecycle;

import com.trello.rxlifecycle3.android.ActivityEvent;

public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}
