/*
 * Advances the random world events of a board using static state from states.Board: event1 holds
 * the active event's name, eventcounter its remaining steps, and donewithevent whether this
 * round's step has already run. Each HandleEvent call made while donewithevent is false either
 * draws a new event through generateEvent or runs one step of the current event. Every branch
 * except automata then sets donewithevent, and the caller must reset it before the next step.
 */
package handlers;

import java.util.Random;

import static states.Board.*;

public class EventHandler {

	public static void HandleEvent(){

		if(donewithevent == false)
		if(event1.equals("none")){

	        String event = "";
	        generateEvent(event);
	    	donewithevent = true;
		} else
		if(event1.equals("hunter")){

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

			// With difficulty 2 the counter starts at 2, so bravo is placed once and the second
			// call ends the event.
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

			// Placement happens before the counter is tested, so a counter of 2 places twice:
			// after reaching 1 the event continues, and after reaching 0 it ends.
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

			// The event ends early once no drainers remain, even if steps are left on the counter.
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
			int decchance = (flag1s.size + 30 + (route1s.size) + (path1s.size) + (bridge1s.size) + (harbor1s.size * 3) - (mine1s.size * 5) - (mine2s.size * 10));
			if(decchance < 30)decchance = 30;
			// A worker is removed on a draw of 20 or below. With 5 flags, 5 routes, one harbor and
			// one mine1, decchance is 5+30+5+3-5 = 38, giving a 21/39 chance.
			int numbering = generator1.nextInt(decchance - lowdeccounting + 1) + lowdeccounting;


			if(numbering <= 20 && worldworkers > 0)worldworkers--;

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
        // Any maxnum below 50 is raised to 50, so draws run 0..50 and all fall below the first
        // band at 51; for example, modificatorehappy -140 gives 40, raised to 50, and no event can
        // start.
        if(maxnum < 50)maxnum = 50;
		int moddif = 0;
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
			// The counter takes the raised difficulty but is capped at 3; difficulty 1 becomes 2
			// and adds 0.04 to worldflaw.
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
			eventcounter = difficulty;
			if(eventcounter > 10)eventcounter = 10;
        }

    }

}
