/*
 * Offers a player's score to one row of a descending high-score table, returning "yes" if the
 * score entered the table and "no" otherwise.
 */
package handlers;

public class BubbleSort {

	
	public static String updatescore(int playerscore, int which, int[][] scores) {
		
		String s = "no";
		
		// The row must already be descending, so its last slot is the minimum. For example, {90,
		// 50, 10} with 60 becomes {90, 50, 60}, which the sort turns into {90, 60, 50}; a score
		// that ties the minimum still counts as "yes".
		if(playerscore >= scores[which][(scores[which].length - 1)]){
			
			scores[which][(scores[which].length - 1)] = playerscore;
			s = "yes";
		}
		// bubble sort, descending; stops after a pass without swaps
		for (int i = 0; i < scores[which].length; i++) {  
			boolean thereWereSwaps = false;  
			
			for (int j = 0; j < scores[which].length - 1; j++) {  
				if(scores[which][j] < scores[which][j+1]){  
					int temp = scores[which][j];  
					scores[which][j] = scores[which][j+1];  
					scores[which][j+1] = temp;  
					thereWereSwaps = true;  
				}  
			}  
			
			if (!thereWereSwaps){  
				break;  
			}  
		}
		
		return s;
		
	}
	
}
