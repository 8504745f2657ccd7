/*
 * Dialog button handler that does nothing, so a click only closes the dialog.
 */
package com.alvonix.game.glory.feepayutil;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// do nothing
	}
}
