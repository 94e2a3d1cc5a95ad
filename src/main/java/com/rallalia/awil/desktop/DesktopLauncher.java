/*
 * Starts the desktop build in an LWJGL3 window titled Game.TITLE. The window is the virtual size
 * times Game.SCALE and targets 60 frames per second while in the foreground. It runs Game with a
 * DesktopActionResolver.
 */
package com.rallalia.awil.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.rallalia.awil.Game;

import handlers.DesktopActionResolver;

public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle(Game.TITLE);
		config.setWindowedMode(Game.V_WIDTH * Game.SCALE, Game.V_HEIGHT * Game.SCALE);
		config.setForegroundFPS(60);
		new Lwjgl3Application(new Game(new DesktopActionResolver()), config);
	}
}
