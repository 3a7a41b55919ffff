/*
 * What a movie's detail shows (the entry of the first commit's detail layout, SwitchedTriFunction
 * mode 4): a the title, b the poster's address, then the panel's plot, genre, year, rating and
 * length in seconds (each null when neither the items row nor the panel gives it).
 */
package unnamed;

public final class rq3 {
    public final String a;
    public final String b;
    public final String plot;
    public final String genre;
    public final Integer year;
    public final Double rating;
    public final Integer durationSecs;

    public rq3(String a, String b, String plot, String genre, Integer year, Double rating, Integer durationSecs) {
        this.a = a;
        this.b = b;
        this.plot = plot;
        this.genre = genre;
        this.year = year;
        this.rating = rating;
        this.durationSecs = durationSecs;
    }
}
