/*
 * As a FixHandler, answers Fix by starting the fix on the listener's fragment.
 */
package com.quarotia.drbattery;

final class ConfirmYesAction implements FixHandler {
	final IconAnimationListener parent;

	ConfirmYesAction(IconAnimationListener parentCaller){
		parent = parentCaller;
	}
	@Override
	public final void onFix() {
		parent.fragment.startFixing();
	}

}
