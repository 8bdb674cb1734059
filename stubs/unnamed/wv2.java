package unnamed;

// Stand-in for a Compose indication (ripple) node under its short name: a(interaction) handles one interaction.
public interface wv2 {
    void a(Object interaction);
}
