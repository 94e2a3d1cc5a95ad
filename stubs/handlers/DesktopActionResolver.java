package handlers;

/**
 * Stand-in for the sign-in, leaderboard and achievement service, which is not rebuilt here.
 * It prints each call with its arguments; loginGPGS signs in and getSignedInGPGS says whether it has.
 */
public class DesktopActionResolver implements ActionResolver {

	private boolean signedIn = false;

	@Override
	public void getLeaderboardGPGS(String s) {
		System.out.println("getLeaderboardGPGS " + s);
	}

	@Override
	public boolean getSignedInGPGS() {
		System.out.println("getSignedInGPGS " + signedIn);
		return signedIn;
	}

	@Override
	public void loginGPGS() {
		System.out.println("loginGPGS");
		signedIn = true;
	}

	@Override
	public void submitScoreGPGS(String s, int score) {
		System.out.println("submitScoreGPGS " + s + " " + score);
	}

	@Override
	public void unlockAchievementGPGS(String en) {
		System.out.println("unlockAchievementGPGS " + en);
	}

	@Override
	public void getAchievementsGPGS() {
		System.out.println("getAchievementsGPGS");
	}
}
