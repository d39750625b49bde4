/*
 * Holds one movie row as plain fields with getters and setters; only getName transforms its value,
 * and that value is the text the play screen hides on its board.
 */
package com.dravaza.hangman.movies;

import com.dravaza.hangman.TypeDetails;

/**
 * One movie row. The name to guess is the movie name, trimmed and upper-cased like the other
 * details classes.
 */
public class MovieDetails implements TypeDetails
{
	/**
	 * Every text field starts as an empty string rather than null, so getName can trim and
	 * upper-case a row whose name was never set.
	 */
	private String	movieName	= "";
	private int		releaseYear	= 0;
	private int		imdbRating	= 0;
	private String	plot		= "";
	private String	director	= "";
	private String	cast1		= "";
	private String	cast2		= "";
	private String	cast3		= "";

	/**
	 * The board splits this name on spaces and hides only A-Z. Trimming keeps a leading or
	 * trailing blank from becoming an empty line. Upper-casing makes every letter hideable, since
	 * a lower-case letter would show from the start. For example, " Jaws" becomes "JAWS", which is
	 * shown as "____".
	 */
	@Override
	public String getName()
	{
		return movieName.trim().toUpperCase();
	}

	public String getMovieName()
	{
		return movieName;
	}

	public void setMovieName(String movieName)
	{
		this.movieName = movieName;
	}

	public int getReleaseYear()
	{
		return releaseYear;
	}

	public void setReleaseYear(int releaseYear)
	{
		this.releaseYear = releaseYear;
	}

	public void setImdbRating(int imdbRating)
	{
		this.imdbRating = imdbRating;
	}

	public String getPlot()
	{
		return plot;
	}

	public void setPlot(String plot)
	{
		this.plot = plot;
	}

	public String getDirector()
	{
		return director;
	}

	public void setDirector(String director)
	{
		this.director = director;
	}

	public String getCast1()
	{
		return cast1;
	}

	public void setCast1(String cast1)
	{
		this.cast1 = cast1;
	}

	public String getCast2()
	{
		return cast2;
	}

	public void setCast2(String cast2)
	{
		this.cast2 = cast2;
	}

	public String getCast3()
	{
		return cast3;
	}

	public void setCast3(String cast3)
	{
		this.cast3 = cast3;
	}
}
