package handlers;

/**
 * Holds the id strings for six world-end achievements, one tutorial achievement and seven
 * leaderboards. They are public static fields that are not final, so any code can reassign them at
 * runtime.
 */
public class GPS {

    public static String endworld1 = "YOUR_ENDWORLD1_ACHIEVEMENT_ID" ;
    public static String endworld2 = "YOUR_ENDWORLD2_ACHIEVEMENT_ID" ;
    public static String endworld3 = "YOUR_ENDWORLD3_ACHIEVEMENT_ID" ;
    public static String endworld4 = "YOUR_ENDWORLD4_ACHIEVEMENT_ID" ;
    public static String endworld5 = "YOUR_ENDWORLD5_ACHIEVEMENT_ID" ;
    public static String endworld6 = "YOUR_ENDWORLD6_ACHIEVEMENT_ID" ;
    public static String tutorial = "YOUR_TUTORIAL_ACHIEVEMENT_ID";

    public static String rankings = "YOUR_RANKINGS_LEADERBOARD_ID";
    public static String positiverankings = "YOUR_POSITIVE_RANKINGS_LEADERBOARD_ID";
    public static String negativerankings = "YOUR_NEGATIVE_RANKINGS_LEADERBOARD_ID";
    public static String greyrankings = "YOUR_GREY_RANKINGS_LEADERBOARD_ID";
    public static String cavesrankings = "YOUR_CAVES_RANKINGS_LEADERBOARD_ID";
    public static String wildsrankings = "YOUR_WILDS_RANKINGS_LEADERBOARD_ID";
    public static String northrankings = "YOUR_NORTH_RANKINGS_LEADERBOARD_ID";

}
