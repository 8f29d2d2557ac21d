/*
 * Shows the book1 layout as its whole screen and does nothing else.
 */
package com.belvitia.cakerecipes;

import android.app.Activity;
import android.os.Bundle;

public class Book1 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.book1);

	}

}
