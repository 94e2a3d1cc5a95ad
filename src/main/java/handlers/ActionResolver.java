/*
 * Declares the sign-in, leaderboard, score-submission and achievement operations that the game
 * hands to a platform-specific implementer.
 */
package handlers;

public interface ActionResolver {

	
	
	public void getLeaderboardGPGS(String s);
	   
	   public boolean getSignedInGPGS();

	   public void loginGPGS();

	   public void submitScoreGPGS(String s, int score);

	   public void unlockAchievementGPGS(String en);

	   public void getAchievementsGPGS();
	
}
