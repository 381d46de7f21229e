package unnamed;

/** The domain that AllDomainsBannedException keeps. */
public final class Domain {
}
