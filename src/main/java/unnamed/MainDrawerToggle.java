/*
 * Extends the support-library drawer toggle so that each drawer opening reaches the menu fragment
 * of the given main activity, after the base class has handled the opening.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ixnebex.prettygirl.MainActivity;

/**
 * The main screen's drawer toggle: opening the drawer checks the sign-in again.
 */
public class MainDrawerToggle extends ActionBarDrawerToggle {

	final MainActivity activity;

	public MainDrawerToggle(MainActivity activity, Activity host, DrawerLayout drawerLayout, Toolbar toolbar,
			int openDescription, int closeDescription) {
		super(host, drawerLayout, toolbar, openDescription, closeDescription);
		this.activity = activity;
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		// The base call runs first, so the toggle's own open-state handling is done even if the
		// login check that follows throws.
		super.onDrawerOpened(drawerView);
		MainActivity.getMenuFragment(activity).validateLogin();
	}
}
