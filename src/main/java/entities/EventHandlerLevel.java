/*
 * Runs the random world events of a level through static state shared with states.Level: event1
 * names the active event, eventcounter holds its remaining steps, and donewithevent gates each
 * call. When donewithevent is false, HandleEvent either picks a new event through generateEvent or
 * advances the active one by a single step. Every branch except automata then sets donewithevent
 * to true, so the caller must clear it to get the next step.
 */
package entities;

import handlers.MusicManager;

import java.util.Random;

import static states.Level.*;

public class EventHandlerLevel {

	public static void HandleEvent(){

		if(donewithevent == false)
		if(event1.equals("none")){

	        String event = "";
	        generateEvent(event);
	    	donewithevent = true;
		} else
		if(event1.equals("hunter")){

			// The decrement comes before the test, so a counter of 3 places shelters on two calls
			// and ends the event on the third.
			eventcounter--;
			if(eventcounter > 0){
	    	placehshelter();
	    	updateworld();
	    	donewithevent = true;
	    	}else{
	    		event1 = "none";
	    		donewithevent = true;
	    	}
		} else
		if(event1.equals("bravo")){

			eventcounter--;
			if(eventcounter > 0){
	    	placebravo();
	    	updateworld();
	    	donewithevent = true;
	    	}else{
	    		event1 = "none";
	    		donewithevent = true;
	    	}
		} else
		if(event1.equals("flaw")){

			eventcounter--;
			donewithevent = true;
		} else
		if(event1.equals("entropod")){

			// Placement comes before the decrement, so a counter of 0 (difficulty 1, halved) still
			// places one entropod before the event ends.
			placeentropod();
			updateworld();
			eventcounter--;
			if(eventcounter <= 0){
			event1 = "none";
			donewithevent = true;
			}
			donewithevent = true;
		} else
		if(event1.equals("automata")){

			//monster automata
		} else
			if(event1.equals("ghost")){

			eventcounter--;

			if(eventcounter <= 0){
			event1 = "none";
			donewithevent = true;
			}
			donewithevent = true;
		} else
		if(event1.equals("drainer")){

			eventcounter--;
			updatedrainer();
			updateworld();

			if(eventcounter <= 0 || drainers.size == 0){
			event1 = "none";
			donewithevent = true;
			}
			donewithevent = true;
		} else
		if(event1.equals("infection")){

			//flag decrementing elements
			Random generator1 = new Random();
			int lowdeccounting = 0;
			// A worker is lost with chance 21/(decchance+1). At the floor of 30 that is 21/31,
			// about 68%; ten flags above the floor give 21/41, about 51%. Mines push the chance
			// back up.
			int decchance = (flag1s.size + 30 + (route1s.size) + (path1s.size) + (bridge1s.size) + (harbor1s.size * 3) - (mine1s.size * 5) - (mine2s.size * 10));
			if(decchance < 30)decchance = 30;
			int numbering = generator1.nextInt(decchance - lowdeccounting + 1) + lowdeccounting;


			if(numbering <= 20 && worldworkers > 0)worldworkers--;

			// Tested before the decrement, so a counter of 3 lasts four calls, and the last of
			// those ends the event.
			if(eventcounter <= 0){
			event1 = "none";
			donewithevent = true;
			}
			eventcounter--;
			donewithevent = true;
		}

	}

	public static void generateEvent(String s){
		Random generator = new Random();
        int maxnum = modificatorehappy + 180;
        if(maxnum < 50) maxnum = 50;
		int moddif = 0;
        // The draw lies in 0..maxnum and the event bands 51-150 do not overlap, so at most one
        // event is chosen. Other draws, or a band whose terrain list is empty, leave event1
        // unchanged; with modificatorehappy 0, 81 of 181 draws pick nothing.
        int whichevent = generator.nextInt(maxnum - moddif + 1) + moddif;

        if(whichevent > 50 && whichevent <= 60 && sands.size > 0){
        	event1 = "entropod";
        	MusicManager.eventsound(event1);
			eventcounter = difficulty/2;
			if(eventcounter > 5)eventcounter = 5;
        }

        if(whichevent > 60 && whichevent <= 80){
        	event1 = "flaw";
        	MusicManager.eventsound(event1);
        	difficulty++;
			eventcounter = difficulty;
			worldflaw = (difficulty * .02f) + worldflaw;

			if(eventcounter > 3)eventcounter = 3;
        }

        if(whichevent > 80 && whichevent <= 90){
        	event1 = "infection";
        	MusicManager.eventsound(event1);
			eventcounter = difficulty;
			if(worldworkers > 0)worldworkers--;
			if(eventcounter > 10)eventcounter = 10;
        }

        if(whichevent > 90 && whichevent <= 110 && forests.size > 0){
        	event1 = "hunter";
        	MusicManager.eventsound(event1);
			eventcounter = difficulty;
			if(eventcounter > 8)eventcounter = 8;
        }


        if(whichevent > 110 && whichevent <= 120 && grasses.size > 0){
        	event1 = "bravo";
        	MusicManager.eventsound(event1);
			eventcounter = difficulty;
			if(eventcounter > 6)eventcounter = 6;
        }

        if(whichevent > 120 && whichevent <= 135){
        	event1 = "automata";
        	MusicManager.eventsound(event1);
        	upkeeperautomata = ((energygain - energyloss) + ((worldenergy/100.0f)*.05f));
        	xselected = 9999;
        	yselected = 9999;
			placeautomata();
        }

        if(whichevent > 135 && whichevent <= 150){
        	event1 = "ghost";
        	MusicManager.eventsound(event1);
			worldhappiness = worldhappiness - 2;
			eventcounter = difficulty;
			if(eventcounter > 10)eventcounter = 10;
        }

    }
	
}
