// Stand-in for the server's part: loads HeadShot from plugin.yml, enables it and lands one arrow.
import org.bukkit.*;
import org.bukkit.entity.Player;

public class Example {
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		World world = new World();
		server.load();
		Player alex = new Player("Alex", new Location(world, 0, 0, 0), true), bea = new Player("Bea", new Location(world, 5, 0, 0), false);
		System.out.println("Damage 4.0 becomes " + server.shoot(alex, bea, 1.6).getDamage());
	}
}
