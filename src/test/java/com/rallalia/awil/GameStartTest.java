package com.rallalia.awil;

import static org.junit.Assert.assertTrue;

import handlers.DesktopActionResolver;
import org.junit.Test;
import states.Menu;
import states.Taptostart;

public class GameStartTest {

	@Test
	public void startShowsLogoThenLoadingThenMenu() throws InterruptedException {
		Game game = Headless.start(new DesktopActionResolver());
		game.render();
		assertTrue(Headless.state() instanceof Taptostart);
		// The logo stays for 3 s of real time before the loading strip starts counting loops.
		Thread.sleep(3500);
		for (int i = 0; i < 1000 && !(Headless.state() instanceof Menu); i++) {
			game.render();
		}
		assertTrue(Headless.state() instanceof Menu);
	}
}
