package viewmodels;

/** Another name of cardviewmodel.CardViewModel. */
public interface CardViewModel extends cardviewmodel.CardViewModel {
}
