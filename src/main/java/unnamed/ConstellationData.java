/*
 * Holds a fixed table of constellations in memory and serves it by position, with no lookup by
 * code or text. Each row pairs a short abbreviation with a long prose passage of the
 * constellation's mythology or naming history. Callers first ask how many rows exist, then use one
 * index from zero to that count minus one to fetch both halves of the same row. The table lives in
 * one static array that every caller shares. No method shown here writes to it, so the data stays
 * the same for the life of the class.
 */
package unnamed;

/**
 * Only static members are used, so callers reach everything through the class name. The same row
 * index, passed to both getters, always yields a matching abbreviation and description.
 */
public final class ConstellationData {

	/**
	 * Each inner array has exactly two slots: slot 0 is a short code such as "And", "CMa" or
	 * "UMi", in mixed case as written, and slot 1 is the story text. There are 32 rows, so valid
	 * indices run from 0 to 31. Row order is the order written here, not strictly alphabetical
	 * (for example "Cap" comes before "CMa", and "UMa" and "UMi" come before "Per"), so a binary
	 * search over the codes would miss rows. Description texts are not unique: the "Aps", "Gru"
	 * and "Mus" rows share one passage, and "UMa" and "UMi" share another, so a description cannot
	 * be mapped back to a single code. Every description ends with a trailing space, which callers
	 * may want to trim before display.
	 */
	private static String[][] constellations = {
	/** Andromeda */
	{"And",
	"Andromeda is famous for the Andromeda "
	+ "galaxy (M31) which is a large neighbouring galaxy of our own Milky Way, "
	+ "and, at 2.2 million light-years, is the most distant object visible to "
	+ "the naked eye. Also of interest is the star Upsilon Andromedae, which "
	+ "has recently been discovered to have planets circling it."
	+ "The story of Andromeda, daughter of King Cepheus and Queen Cassiopeia, "
	+ "of Ethiopia, brings together many notable names of legend. Her mother’s "
	+ "boastfulness and pride greatly angered the sea gods and this resulted in "
	+ "Andromeda being sacrificed in order to appease them. Knowing full well "
	+ "that she would be at the mercy of the sea monster, Cetus, the King and "
	+ "Queen allowed their young daughter to be chained to a rock on a cliff "
	+ "overlooking the sea. However fate, in the person of Perseus, intervened. "
	+ "Riding home on the winged horse Pegasus, he heard Andromeda’s screams as "
	+ "Cetus approached her. Holding high the head of Medusa (see legend of "
	+ "Perseus) he charged towards the monster who was instantly turned to stone "
	+ "as he looked upon the severed head. Taking great care to prevent Andromeda "
	+ "from looking at the head, he then released her from her chains. The young "
	+ "couple immediately fell in love and, as Perseus had just saved their "
	+ "daughter’s life, Cepheus and Cassiopeia readily consented to their "
	+ "marriage. "},

	/** Apus */
	{"Aps",
	"During the late 1590's, two Dutch navigators, Pieter Keyser and "
	+ "Frederick de Houtman, mapped several new constellations as they travelled "
	+ "South, the majority being named after recently identified birds and "
	+ "animals. A few years later Johann Bayer, the German astronomer, included "
	+ "these new star patterns in his Uranometria, published in 1603. "},

	/** Aquila */
	{"Aql",
	"Aquila, the pet eagle of Zeus, showed the gentler side of his "
	+ "nature when he carefully carried up Ganymede to Mount Olympus to be "
	+ "cup-bearer to his master. However, when considering the myth surrounding "
	+ "Prometheus, the ferocious, darker side of Aquila is very evident. "
	+ "Prometheus was one of the last Titan gods who became an advisor to Zeus. "
	+ "He was protective of humankind and, seeing how they suffered because they "
	+ "had no fire, he stole a ray from the Sun which he smuggled down to earth "
	+ "in a hollow stem. Zeus did not believe that man was worthy of such a "
	+ "gift, and was furious that Prometheus had acted without his permission. "
	+ "The well-meaning Titan was chained to the side of a mountain, stripped of "
	+ "his garments, and was continually attacked by Aquila. Since he was "
	+ "immortal, his dreadful wounds healed themselves every evening, only to be "
	+ "opened up again the next day by Aquila. After many years Prometheus was "
	+ "saved by Hercules, who agreed with his kind deed to mankind. Using his "
	+ "bow and arrow, he killed Aquila, who was then placed by Zeus to soar in "
	+ "the heavens. "},

	/** Aquarius */
	{"Aqr",
	"This is the eleventh zodiacal sign and one which has always been "
	+ "connected with water. To the Babylonians it represented an overflowing "
	+ "urn, and they associated this with the heavy rains which fell in their "
	+ "eleventh month, whilst the Egyptians saw the constellation as Hapi, the "
	+ "god of the Nile.Greek legend, however, tells of Ganymede, an exceptionally"
	+ " handsome, young prince of Troy. He was spotted by Zeus, who immediately "
	+ "decided that he would make a perfect cup-bearer. The story then differs - "
	+ "one version telling how Zeus sent his pet eagle, Aquila, to carry "
	+ "Ganymede to Olympus, another that it was Zeus, himself, disguised as an "
	+ "eagle, who swept up the youth and carried him to the home of the gods. "
	+ "In either case, once Ganymede arrived, he had to contend with the wrath "
	+ "of Hera, wife of Zeus. She was annoyed on two counts - firstly, that her "
	+ "husband should have such strong feelings for a mere boy and, secondly, "
	+ "that Ganymede was to occupy the favoured position previously held by her "
	+ "own daughter Hebe, goddess of youth. But Zeus was not to be thwarted and "
	+ "Ganymede, often riding on Aquila and always carrying the golden cup, "
	+ "accompanied the great god on his travels, impressing him with his "
	+ "kindness. This was made manifest when, realising how in need of water the "
	+ "people on earth were, he pleaded with Zeus to be allowed to help them and "
	+ "was given permission to send down rain. Eventually he was glorified as "
	+ "Aquarius, god of rain, and placed amongst the stars. "},

	/** Aries */
	{"Ari",
	"Aries, The Ram, is the first of the twelve zodiacal constellations, "
	+ "and in Greek myth represents the animal whose fleece was sought by Jason "
	+ "and the Argonauts. Legend has it that when King Athamus of Boetia took a "
	+ "second wife, Ino, she was extremely jealous and resentful of his existing "
	+ "children, especially his son, Phrixus. She therefore deviously plotted "
	+ "the failure of the corn crop, intercepted and bribed the messenger sent "
	+ "by her husband to consult an oracle on the matter, and instructed him to "
	+ "say that he had been told that Phrixus had to be sacrificed if the people "
	+ "were to escape starvation. Despite pleadings from the boy’s mother, "
	+ "Nephele, King Athamus agreed to the sacrifice but, at the very last "
	+ "minute, the boy and his sister, Helle, were saved by a magnificent ram "
	+ "with a golden fleece, sent by Zeus in answer to their mother’s prayers. "
	+ "Unfortunately, as the ram crossed the narrow stretch of water between "
	+ "Europe and Asia, Helle fell to her death (the straits are still known as "
	+ "Hellespont) but Phrixus was carried safely to the land of Colchis. He "
	+ "gave thanks for his deliverance by sacrificing the ram to Zeus and "
	+ "giving its golden fleece to King Aeetes. The king had the fleece placed "
	+ "in a sacred copse, guarded by a fearsome dragon which never slept. "
	+ "Phrixus later married the king’s daughter and remained in exile for the "
	+ "rest of his life, but the fleece was eventually stolen by Jason. "},

	/** Auriga */
	{"Aur",
	"AURIGA, The Charioteer, has long been shown as a shepherd, cradling "
	+ "either a goat or goat and kids, as he rides through the heavens in his "
	+ "chariot. One variation suggests that the goat in question is Amaltheia, "
	+ "famous for suckling the infant Zeus. (In fact, Capella, one of the "
	+ "brightest stars in this constellation, was previously called Amaltheia.) "
	+ "Another suggestion is that the constellation represents Erichthoneus, the "
	+ "lame son of Hephaestus and Mother Earth. Erichthoneus invented the four "
	+ "horse chariot so that he could get around more easily. This was noted and "
	+ "admired by Zeus, who placed man and chariot in the heavens.Another "
	+ "interpretation is that Auriga represents Myrtilus, the unfortunate "
	+ "charioteer of King Oenomaus. This king was jealous of anyone who came to "
	+ "seek his daughter’s hand in marriage. Being noted for his love of horses "
	+ "(his daughter was named Hippodameia -horse tamer-), the king announced "
	+ "that all suitors would have to take part in a chariot race against him "
	+ "and, should they lose, pay with their lives. Since his horses came from "
	+ "the god Ares, none could beat them, and all the suitors were killed. The "
	+ "gods decided to intervene when Pelops, son of Hermes entered the fray. He "
	+ "was given a gold chariot, with winged golden horses to pull it, by "
	+ "Poseidon. As a further precaution , and with the consent of Hippodameia "
	+ "who had fallen in love with this latest suitor, Pelops arranged that "
	+ "Myrtilus should tamper with the wheels of King Oenomaus’ chariot. This he "
	+ "did, the king was dragged to his death, and Pelops was left to claim his "
	+ "prize. However, Myrtilus had only agreed to weaken the king’s chariot on "
	+ "the condition that he was granted certain privileges, and when he "
	+ "demanded to spend the bridal night with Hippodameia, both she and Pelops "
	+ "strongly resisted and Myrtilus was killed. "},

	/** Bootes */
	{"Boo",
	"BOOTES, The Hunter has since early times been associated with country "
	+ "pursuits - as hunter, ploughman or herdsman. In Homer’s Odyssey he is "
	+ "referred to as Wagoner or Driver of the Wain. However, since the "
	+ "seventeenth century the figure has been associated with the hunting dogs "
	+ "(Canes Venatici) charted by Helvelius. In Greek legend, Bootes is seen as "
	+ "representing Icarius, an Athenian who was taught the secret of winemaking "
	+ "by the god Dionysius. Icarius then allowed some peasants to sample his "
	+ "produce, but his kindness back-fired. The men became extremely drunk and "
	+ "were convinced that they had been poisoned, so they killed Icarius and "
	+ "buried him. His daughter Erigone and was so overcome with grief when she "
	+ "found his body that she hanged herself. Zeus transferred her to the "
	+ "heavens as Virgo, Icarius became Bootes, and Maera, the dog who had led "
	+ "Erigone to her father’s grave, became one of the dogs of Canes Venatici. "},

	/** Capricornus */
	{"Cap",
	"The representation of CAPRICORNUS, The Sea-Goat or Goat-Fish, as a "
	+ "creature with the head and body of a goat and the tail of a fish, may "
	+ "well have originated from Assyro-Babylonian depictions of their god of "
	+ "wisdon Oannes, who was half-man, half-fish. In Greek mythology, this "
	+ "constellation is associated with the time the Olympian gods sought refuge "
	+ "in Egypt. Unfortunately, following their epic battle with the Titans, "
	+ "peace did not last for long, as the monster Typhon, son of the Titan "
	+ "Tartarus and Earth, sought revenge. Typhon was a fearsome fire-breathing "
	+ "creature, taller than mountains and with arms which possessed dragons’ "
	+ "heads in place of fingers. The Olympian gods sought to escape by "
	+ "adopting various disguises: Zeus, a ram - Hera, a white cow, Bacchus "
	+ "(another version of the myth suggests Pan) a goat. As Typhon approached, "
	+ "Bacchus/Pan threw himself into the Nile but, in a panic, only succeeded "
	+ "in changing part of his body, ending up with a goat’s body and the tail "
	+ "of a fish. Meanwhile, Zeus had been dismembered by Typhon, but was saved "
	+ "when Bacchus/Pan let out an ear-splitting yell, distracting the monster "
	+ "long enough for an agile Hermes to collect the supreme god’s limbs and "
	+ "carefully restore him. In gratitude, Zeus transferred Bacchus/Pan to the "
	+ "heavens. "},

	/** Canis Major */
	{"CMa",
	"CANIS MAJOR, The Greater Dog, and in particular the bright star Sirius, was "
	+ "often featured in early Egyptian lore. At various times in Egyptian "
	+ "history it was identified with the goddess Isis, with the cow-goddess "
	+ "Hathor and with the jackal-headed god Anubis. Sirius was considered very "
	+ "highly by the Egyptians, since its re-appearance in mid-July, after "
	+ "several months’ absence, coincided with the annual flooding of the Nile, "
	+ "an event so essential to the fertility of the land. Sirius also became "
	+ "known as the Dog Star, representing the hottest days of summer referred "
	+ "to in bygone times as Dog Days. In Greek mythology, CANIS MAJOR, "
	+ "represented the larger of the two dogs belonging to the great hunter "
	+ "Orion. The dog seems to be in the act of leaping after the Lepus the "
	+ "Hare, and because of his incredible speed, he was honoured by Zeus and "
	+ "placed in the heavens. "},

	/** Carina */
	{"Car",
	"The three constellations CARINA, PUPPIS and VELA originally formed "
	+ "part of the much larger constellation known as Argo Navis (The Ship). In "
	+ "1763, Nicolas de Lacaille separated this into Carina (The Keel), Puppis "
	+ "(The Stern) and Vela (The Sails). Argo Navis had been associated from "
	+ "earliest times with great ships which saved mankind - Noah’s Ark for "
	+ "example - but to the Greeks it represented the vessel used by Jason and "
	+ "the Argonauts in their quest to capture the magical Golden Fleece. Jason, "
	+ "the son of King Aeson of Iolcus, was brought up by the kind, wise "
	+ "centaur Chiron, to whom his mother fled for help when her husband’s "
	+ "throne was usurped by his half-brother, Pelias. As he grew, Jason was "
	+ "determined to regain the throne. The cunning Pelias agreed his claim, "
	+ "with the proviso that Jason first brought back the Golden Fleece from "
	+ "Colchis, since he believed that (a) it was highly unlikely that Jason "
	+ "would be able to accomplish such a feat and would probably perish in the "
	+ "attempt and (b) that should he miraculously manage to return with the "
	+ "Fleece, he would at the same time bring back the soul of his cousin, "
	+ "Phrixus, who some years earlier had been saved by the ram and taken to "
	+ "Colchis (see Legend of Aries). Phrixus had never been truly content in "
	+ "exile and an oracle had issued dire warnings as to what would befall his "
	+ "homeland should his soul never be brought back there to rest. Accordingly, "
	+ "Jason had a magnificent ship constructed, named the Argo. The goddess "
	+ "Athene brought a board cut from Zeus’s sacred oak and placed it in the "
	+ "prow. It was a huge vessel, with fifty oars manned by fifty great heroes "
	+ "of Greece, including Heracles, Orpheus, Castor and Pollux. The Argonauts "
	+ "set sail, but as they approached the Bosphorous they saw the ancient seer "
	+ "Phineus being attacked by Harpies (animals with the body of a bird and "
	+ "the face of a witch). Earlier, Phineus had unwittingly made known some of "
	+ "Zeus’s many affairs, and the angry god sent these Harpies to contaminate "
	+ "anything he tried to eat. The Argonauts saved the old man and, in "
	+ "gratitude, he advised them on the best way to navigate the Clashing Rocks "
	+ "which guarded the entrance to the Black Sea. First a dove was released, "
	+ "and when this negotiated the gap successfully with only its tail feathers "
	+ "clipped, Jason urged on his men to their utmost effort and the Argo "
	+ "sailed safely through. When Jason finally arrived in Colchis, King "
	+ "Aeetes would not immediately give him the Golden Fleece, but insisted that "
	+ "he first undertook several almost impossible tasks, including yoking wild "
	+ "bulls and ploughing a field with them, and then sowing dragons’ teeth "
	+ "from which sprang armed warriors all eager to kill him. Fortunately, he "
	+ "was assisted by Medea, the daughter of Aeetes, who gave him a magic "
	+ "potion. This enabled him to successfully complete all his assigned tasks, "
	+ "and to steal the Golden Fleece and return with it to his homeland. "},

	/** Cassiopeia */
	{"Cas",
	"Cassiopeia, the wife of King Cepheus, ruler of Ethiopia, was "
	+ "beautiful, arrogant and vain, and it was these latter two characteristics "
	+ "which were to lead to her downfall. Her continual boast that both she and "
	+ "her daughter Andromeda were more beautiful than the sea nymphs, daughters "
	+ "of Nereus, the sea god, brought the wrath of Poseidon, ruling god of the "
	+ "sea, upon the kingdom of Ethiopia. (Differing accounts state that either "
	+ "Cetus, the sea monster, on Poseidon's instructions, was to destroy the "
	+ "land, or that the whole country was to be flooded.) Trying to avert such "
	+ "a fate, Cepheus and Cassiopeia consulted a wise oracle, who told them "
	+ "that the only way to appease the sea gods was to sacrifice their "
	+ "daughter. Accordingly, Andromeda was chained to a rock at the sea's edge, "
	+ "and left there to helplessly await her fate at the mercy of the sea "
	+ "monster. But Perseus arrived in time and saved Andromeda. Poseidon "
	+ "considered that Cassiopeia should not escape punishment entirely, and "
	+ "placed her in the heavens in such a position that she circles the "
	+ "celestial pole in an upside-down position for half the time. "},

	/** Centaurus */
	{"Cen",
	"To the Greeks CENTAURUS represented Chiron, the leader of the "
	+ "Centaurs. These creatures - half-man, half-horse were aggressive and "
	+ "warlike, Chiron being the one exception. The only immortal Centaur, he "
	+ "was exceedingly wise and kind. His story is closely connected with the "
	+ "Fourth Labour of Hercules who, on his way to capture the rampaging "
	+ "Erymanthian boar, called on the Centaur Pholus. After eating a good "
	+ "meal, and despite warnings from Pholus, Hercules opened a cask of wine "
	+ "belonging to all of the Centaurs. They were incensed at such a liberty "
	+ "and furiously attacked Hercules but he managed to overcome them and "
	+ "chased them to Malea, the home of Chiron. Sadly, the kindly creature was "
	+ "accidentally struck on the knee by one of Hercules’ poisoned arrows. In "
	+ "spite of Hercules’ desperate efforts to help his friend, the wound would "
	+ "not heal, and Chiron seemed doomed to an eternal life of suffering. "
	+ "However fate, in the form of Prometheus, intervened. Zeus agreed that "
	+ "Prometheus should take over Chiron’s immortality, thus allowing the "
	+ "stricken Centaur to be freed from his agony. He was then placed by Zeus "
	+ "in the heavens. "},

	/** Cepheus */
	{"Cep",
	"This constellation represents King Cepheus of Ethiopia. Although "
	+ "probably best known as the husband of Queen Cassiopeia and father of "
	+ "Andromeda, he was also one of the Argonauts who travelled with Jason in "
	+ "search of the Golden Fleece. On this epic journey he was accompanied by "
	+ "either one or several of his sons (there are differing accounts as to the "
	+ "number). "},

	/** Cetus */
	{"Cet",
	"As with many constellations, there is no one specific creature "
	+ "represented by CETUS. To the ancient Babylonians it was the great "
	+ "sea monster Tiamat, symbolising Chaos. It has been depicted by some as a "
	+ "sea-serpent or dragon fish, whilst others saw it as a great whale. But it "
	+ "is probably best known as the sea monster sent by Poseidon to devour "
	+ "Andromeda. Fortunately for her, Perseus arrived on the scene just in "
	+ "time to slay the dreaded monster and claim Andromeda as his bride. "},

	/** Crux */
	{"Cru",
	"CRUX, the smallest of the constellations, was originally part of "
	+ "Centaurus. However, early voyagers sailing round the Cape of Good Hope "
	+ "in the sixteenth century decided that such a brilliant quartet of stars "
	+ "merited their own identity and they became known as CRUX. "},

	/** Cygnus */
	{"Cyg",
	"Many and varied are the myths relating to the naming of the "
	+ "constellation Cygnus, The Swan, some dating back to pre-Greek times, when "
	+ "it was thought that this particular group of stars represented the huge "
	+ "bird Roc from the tales of Sinbad the Sailor. Amongst the many Greek "
	+ "myths relating to Cygnus are that it was once the pet bird of Cassiopeia, "
	+ "or that the constellation represents the murdered Orpheus who was changed "
	+ "into a swan after being murdered by the Thracian women. Two further "
	+ "possibilities are that it was named after either Cionus, Son of Neptune, "
	+ "who was changed into a swan and transported to the heavens by his father "
	+ "in order to prevent him from being smothered by Achilles, or after "
	+ "Cygnus, who tried to save his friend Phaeton, when the latter was struck "
	+ "by one of Zeus's thunderbolts and hurled into the River Eridanus "
	+ "following his unsuccessful attempt to guide the Sun's chariot across the "
	+ "heavens. But possibly the most well known of myths surrounding this "
	+ "constellation is that it represents Zeus in the story of Leda and the "
	+ "swan, Leda being the very beautiful wife of King Tyndareus, of Sparta. "
	+ "Zeus, noted for his affairs with mortal women, fell in love with Leda "
	+ "and changed himself into a swan in order to seduce her. She produced an "
	+ "egg from which emerged Castor, the mortal son of her husband, and "
	+ "Polydeuces (Pollux), immortal son of Zeus. "},

	/** Draco */
	{"Dra",
	"As with so many constellations, there is no one definite mythological "
	+ "dragon represented by DRACO, but rather several possibilities, including "
	+ "that of the Biblical serpent that tempted Eve in the Garden of Eden."
	+ "Another version concerns the war between the Titans and the gods of Mount "
	+ "Olympus. Legend has it that the extremely fierce Titans, who had feet "
	+ "resembling serpents’ tails, attempted to free some of their brothers, "
	+ "imprisoned by Zeus, by hurling rocks from mountain tops at the gods. "
	+ "After a prolonged battle, Athena, goddess of wisdom, stepped in. She "
	+ "grabbed one of the Titans and threw him into the heavens, where he "
	+ "remains to this day."
	+ "Legend also connects DRACO to the dragon which appears in the story of "
	+ "one of the labours of Hercules. His task was to steal the golden apples "
	+ "from a tree given by Gaia to Hera on the occasion of her marriage to "
	+ "Zeus, a task of great difficulty since the tree was guarded by a "
	+ "monstrous, hundred-headed dragon. Hercules eventually overcame the "
	+ "problem, killing the dragon with his spear and then enlisting the help of "
	+ "Atlas. Condemned to carry the world on his shoulders as a punishment, "
	+ "Atlas willingly undertook to gather the apples in return for Hercules "
	+ "taking over his burden for a short while. A final tale suggests that "
	+ "DRACO represents the dragon killed by Cadmus, brother of Europa. After "
	+ "his sister had been abducted by Zeus, disguised as a bull, Cadmus was "
	+ "ordered by his father to go in search of her and not to return without "
	+ "her. After travelling the whole world without success, and unable to "
	+ "return to his homeland, Cadmus decided to build a new city near to a "
	+ "cave with several springs. However, when his companions entered the cave "
	+ "to collect water, they were all killed by a fearsome dragon that lived "
	+ "there. Cadmus then went into the cave alone and managed to slay the "
	+ "creature with his spear. He was ordered by the goddess Athena to plant "
	+ "the dragon’s teeth in the ground, and from these teeth grew warriors who "
	+ "fought with each other until only five were left standing. These "
	+ "remaining five, together with Cadmus, became the founders of the city of "
	+ "Thebes. "},

	/** Gemini */
	{"Gem",
	"This zodiacal constellation represents the twins Castor and Polydeuces "
	+ "(Pollux to the Romans). These were born from an egg after their mother, "
	+ "Leda, Queen of Sparta, had been seduced by Zeus, disguised as a swan. "
	+ "Although only half brothers, Castor, the mortal son of Leda's husband, "
	+ "King Tyndareus, and Polydeuces, immortal son of Zeus, were extremely "
	+ "close and together took part in many adventures. Sadly, on one of "
	+ "these Castor was killed. Polydeuces avenged Castor's murder, but was "
	+ "so overcome with grief that he begged to be allowed to be with his "
	+ "brother in the underworld. Zeus, knowing the strength of their feelings, "
	+ "and for once showing some compassion, granted this request. He placed "
	+ "the twins side by side in the heavens so that they could alternate "
	+ "their time together between Hades and the home of the gods. "},

	/** Grus */
	{"Gru",
	"During the late 1590's, two Dutch navigators, Pieter Keyser and "
	+ "Frederick de Houtman, mapped several new constellations as they travelled "
	+ "South, the majority being named after recently identified birds and "
	+ "animals. A few years later Johann Bayer, the German astronomer, included "
	+ "these new star patterns in his Uranometria, published in 1603. "},

	/** Hercules */
	{"Her",
	"Hercules is probably the best-known and greatest of all Greek heroes. "
	+ "His mother Alcmene, granddaughter of Perseus and Andromeda, was married "
	+ "to Amphitryon, but her beauty attracted the god Zeus and the two became "
	+ "lovers. She eventually gave birth to twin boys - Hercules, the son of "
	+ "Zeus, and Iphicles, his mortal half-brother, fathered by Amphitryon. "
	+ "Whilst still a baby, Hercules had to contend with the wrath of Hera, "
	+ "Zeus's wife. Angered at her husband's unfaithfulness, she decided that "
	+ "Hercules must be killed since he was visible proof of her humiliation. "
	+ "She sent two snakes to murder him as he lay in his crib, but such was "
	+ "Hercules' strength that he was able to strangle them both with his bare "
	+ "hands. Hercules grew to manhood and, as a reward for liberating Thebes, "
	+ "was married to Princess Megara, daughter of the king. But Hera, annoyed "
	+ "at his good fortune, succeeded in driving him temporarily insane and he "
	+ "killed his wife and children."
	+ "Hercules was then placed in charge of his cousin, Eurystheus, and it was "
	+ "during this period that he performed the twelve labours, all connected "
	+ "with ferocious beasts and monsters, for which he is most famed. A further "
	+ "fit of madness resulted in him killing his friend Iphitus and, as an "
	+ "atonement, he was forced to live as a slave to Queen Omphale for three "
	+ "years. Finally freed from this servitude, he married Deineira and went "
	+ "into exile with her. Unfortunately, some time later she accidentally "
	+ "poisoned him. He was carried home and arranged his own funeral pyre, "
	+ "ordering the fire to be lit to put an end to his terrible suffering. "
	+ "Zeus saw all and, although Hercules was half mortal, transported him "
	+ "up to Olympus. "},

	/** Leo */
	{"Leo",
	"There are two strong contenders as to which mythical lion is "
	+ "represented by the constellation LEO. The first is the Nemean lion "
	+ "which Hercules had to kill as the first of his 12 Labours. This fearsome "
	+ "beast terrorised the land, killing all who ventured near it. Not only was "
	+ "it more fierce, larger and stronger than other lions, but it also had "
	+ "the added advantage of possessing a skin which was impervious to metal, "
	+ "stone and wood. Since, for this reason, Hercules could not kill the lion "
	+ "with any weapon, he wrestled it with his bare hands, and finally managed "
	+ "to strangle the animal. Seeing at once the unique protective qualities of "
	+ "the pelt, he removed it with one of the lion’s own claws, and thereafter "
	+ "wore it as a cloak. The second contender is the lion featured in the poet "
	+ "Ovid’s tale of Pyramus and Thisbe. Both sets of parents of this young "
	+ "couple considered them too young to marry and stopped them seeing each "
	+ "other. However, the pair made arrangements to meet secretly by a mulberry "
	+ "tree with white berries. When Thisbe arrived at the appointed place, a "
	+ "lion sprang out from some bushes and she ran away in fright. "
	+ "Unfortunately, her veil fluttered to the ground as she ran and the lion, "
	+ "bloody from its latest kill, pounced on it. A short time later Pyramus "
	+ "arrived, saw his beloved’s bloody veil and believed that she had been "
	+ "killed. Totally distraught, and unable to face life without her, he "
	+ "threw himself on his sword. As he lay dying, Thisbe returned, took his "
	+ "sword and killed herself. The blood of the tragic pair coloured the "
	+ "berries of the mulberry tree red, and so they remain to this day. Some "
	+ "suggest that Zeus placed Thisbe’s veil in the heavens as Coma Berenices. "},

	/** Lepus */
	{"Lep",
	"An ancient constellation, LEPUS, The Hare, is seen by the Greeks as "
	+ "representing the prey of CANIS MAJOR. "},

	/** Lupus */
	{"Lup",
	"There are two main possibilities in Greek legend as to who or what "
	+ "LUPUS, The Wolf, represents. The first is that it depicts a wolf speared "
	+ "by a centaur in readiness for sacrifice. This would appear to connect "
	+ "LUPUS to the constellation ARA, The Altar, which is close by. Secondly, "
	+ "the stars were considered to represent King Lycaon of Arcadia, who "
	+ "offered a plate of food mixed with human flesh to Zeus when he came to "
	+ "earth to investigate tales of wickedness by mortal men. Immediately "
	+ "divining what Lycaon had done, Zeus turned him into a wolf and threw him "
	+ "into the sky. "},

	/** Lyra */
	{"Lyr",
	"In Greek mythology LYRA represents the instrument which was a gift "
	+ "from Apollo to his son Orpheus. The latter’s bride, the beautiful "
	+ "Eurydice, had been killed by a viper and was lost in the underworld. "
	+ "Orpheus set out to try to save her and played such sweet music on his "
	+ "lyre that Hades, King of the Underworld, was charmed into giving "
	+ "permission for Eurydice to follow her husband home. He made one proviso, "
	+ "however, that Orpheus should not turn back to look at Eurydice until they "
	+ "were safely out of Hell. The pair set off but, at the very last moment, "
	+ "Orpheus could not resist turning round to see if Eurydice was following "
	+ "him and she was lost forever. "},

	/** Musca */
	{"Mus",
	"During the late 1590's, two Dutch navigators, Pieter Keyser and "
	+ "Frederick de Houtman, mapped several new constellations as they travelled "
	+ "South, the majority being named after recently identified birds and "
	+ "animals. A few years later Johann Bayer, the German astronomer, included "
	+ "these new star patterns in his Uranometria, published in 1603. "},

	/** Orion */
	{"Ori",
	"Orion was a powerful figure - strong, handsome and possessing great "
	+ "prowess as a hunter. Whilst visiting the isle of Chios, he fell in love "
	+ "with Merope, a granddaughter of the god Dionysis. Her father, Oenopion, "
	+ "agreed to their marriage on condition that Orion first rid the island of "
	+ "all dangerous beasts. This he did, but Oenopion made further excuses as to "
	+ "why the marriage should not take place. An exasperated Orion drank a "
	+ "great deal of potent wine and, under its influence, forced himself on "
	+ "Merope. Oenopion was furious at this attack on his daughter and, whilst "
	+ "Orion was still drunk and helpless, blinded him. Orion sought the "
	+ "assistance of an oracle and was told that he had to travel to the East "
	+ "to seek the Sun's morning rays in order to recover his sight. After many "
	+ "adventures, including a meeting with Vulcan, blacksmith to the gods, on "
	+ "the island of Lemnos, he finally met the Sun god Helios and was given "
	+ "back his sight. Now all his thoughts were of revenge, but on his way to "
	+ "seek out Oenopion, he landed in Crete, where he met the beautiful "
	+ "Artemis, his feminine counterpart where hunting was concerned. Here the "
	+ "story varies considerably. One version goes that, noting how frequently "
	+ "the pair hunted together, and fearing that Artemis may become yet "
	+ "another conquest of Orion, her brother Apollo challenged her to hit a "
	+ "speck in the sea, a speck which in reality was Orion swimming. He was "
	+ "killed with a single arrow shot from her bow. Another variant of the "
	+ "story has Orion boasting of his ability to kill all animals, no matter "
	+ "how dangerous they were. The gods, rightly fearing for the world's "
	+ "ecology should he decide to put his boast to the test, produced a "
	+ "gigantic scorpion, whose body was so heavily encased that Orion was "
	+ "unable to pierce through the armour, and was himself stung to death. "
	+ "In both cases, so the story goes, Artemis was greatly saddened and "
	+ "arranged for Orion to be immortalised among the stars. The Scorpion "
	+ "responsible for Orion's death is also immortalised in the Heavens, "
	+ "but is placed in the opposite quadrant to that of Orion. "},

	/** Ursa Major */
	{"UMa",
	"Artemis, the moon goddess, was followed by a band of beautiful "
	+ "nymphs, all sworn to a vow of chastity. One of the most lovely of these "
	+ "was Callisto. She was espied by Zeus, a god with a particular fondness "
	+ "for mortal women, on one of his many visits to earth. Disguising himself "
	+ "as Apollo, brother of Artemis, he overcame any scruples Callisto may "
	+ "have had and they became lovers. Eventually, Callisto was delivered of "
	+ "a son, and he was named Arcas (from the Greek arktos or bear). Knowing "
	+ "that Artemis would be furious with Callisto for breaking her vow, and "
	+ "more especially to shield her from the wrath of his wife, Zeus changed "
	+ "his unfortunate lover into a bear. She was forced into a lonely exile, "
	+ "roaming the forests and hiding from human hunters. At the same time, she "
	+ "was unable to form any close friendships with the animals because she "
	+ "still possessed human feelings. Many years later, her now fully-grown "
	+ "son Arcas was hunting in the woods when he saw a great bear which was, "
	+ "in fact, his own mother. As he lifted his bow and arrow to shoot her, "
	+ "Zeus quickly intervened, and changed Arcas into a little bear so that "
	+ "he immediately recognised his mother. The story has a happy ending as, "
	+ "lonely no more, Callisto and her son were transported to the heavens, "
	+ "thereafter to be known as the Ursa Major and Ursa Minor. "},

	/** Ursa Minor */
	{"UMi",
	"Artemis, the moon goddess, was followed by a band of beautiful "
	+ "nymphs, all sworn to a vow of chastity. One of the most lovely of these "
	+ "was Callisto. She was espied by Zeus, a god with a particular fondness "
	+ "for mortal women, on one of his many visits to earth. Disguising himself "
	+ "as Apollo, brother of Artemis, he overcame any scruples Callisto may "
	+ "have had and they became lovers. Eventually, Callisto was delivered of "
	+ "a son, and he was named Arcas (from the Greek arktos or bear). Knowing "
	+ "that Artemis would be furious with Callisto for breaking her vow, and "
	+ "more especially to shield her from the wrath of his wife, Zeus changed "
	+ "his unfortunate lover into a bear. She was forced into a lonely exile, "
	+ "roaming the forests and hiding from human hunters. At the same time, she "
	+ "was unable to form any close friendships with the animals because she "
	+ "still possessed human feelings. Many years later, her now fully-grown "
	+ "son Arcas was hunting in the woods when he saw a great bear which was, "
	+ "in fact, his own mother. As he lifted his bow and arrow to shoot her, "
	+ "Zeus quickly intervened, and changed Arcas into a little bear so that "
	+ "he immediately recognised his mother. The story has a happy ending as, "
	+ "lonely no more, Callisto and her son were transported to the heavens, "
	+ "thereafter to be known as the Ursa Major and Ursa Minor. "},

	/** Perseus */
	{"Per",
	"King Acrisius of Argos was warned by an oracle that one day he would "
	+ "be killed by his own grandson. To prevent any likelihood of this ever "
	+ "happening, he locked away his beautiful daughter, Danae, so that no man "
	+ "could ever reach her. But this did not stop the god Zeus, with his "
	+ "fondness for mortal women. He entered her prison and Perseus "
	+ "(per Zeus, sired by Zeus) was the result. Dismayed, Acrisius put his "
	+ "daughter and her child into a wooden chest and set them adrift on the "
	+ "high seas. But luck smiled upon them and they eventually reached the "
	+ "island of Seriphos, which was under the rule of King Polydectes. This "
	+ "king fell in love with the lovely Danae, but saw that the depth of her "
	+ "feelings for Perseus would be a barrier to his own chances of winning "
	+ "her undivided loyalty. He therefore sent the adventurous youth on many "
	+ "missions, the most dangerous being to bring back the head of Medusa. "
	+ "Medusa was one of three Gorgon sisters, all so unbelievably ugly that "
	+ "anyone who ever looked at them would immediately be turned to stone. "
	+ "Before setting off on his mission, the goddess Athena presented him "
	+ "with a highly polished shield, and this was to prove invaluable."
	+ "After finding the three Gorgons sleeping, by using the shield as a "
	+ "mirror he was able to approach Medusa without actually looking directly "
	+ "at her. He swiftly cut off her head with his sword, and the winged horse "
	+ "Pegasus sprang from her body. Placing the head in a bag, Perseus climbed "
	+ "upon Pegasus and started on his homeward journey. Nearing Ethiopia, he "
	+ "heard a woman's screams and was just in time to rescue Andromeda, who "
	+ "was to become his wife. Many years later, the oracle's prediction came "
	+ "true when Perseus accidently struck his grandfather Acrisius with a "
	+ "discus during a sporting event and killed him. "},

	/** Pegasus */
	{"Peg",
	"The white, winged horse Pegasus was the offspring of Poseidon and the "
	+ "Gorgon , Medusa, springing from the latter’s neck when she was killed by "
	+ "Perseus. He immediately flew to Mount Helicon and struck the ground with "
	+ "his hoof. The resulting stream which flowed from the spot he had pawed "
	+ "became sacred to the Muses. Some time later Pegasus was to help Perseus "
	+ "to rescue Andromeda from the dreadful sea monster Cetus. "
	+ "Bellerophon, the grandson of Sisyphus (a selfish man punished by the Gods "
	+ "for his arrogance by being forced to continually push an enormous boulder "
	+ "to the top of a hill, only for it to roll back down just as the goal "
	+ "seemed within reach) was also greatly aided by Pegasus when undertaking "
	+ "several dangerous missions, including his fight against the Chimaera, the "
	+ "three-headed monstrous female. However, the success of this and other "
	+ "missions turned Bellerophon’s head and he, too, became arrogant. So much "
	+ "so, that although a mere mortal, he forced Pegasus to fly him to Mount "
	+ "Olympus, the home of the Gods. Zeus , greatly annoyed at Bellerophon’s "
	+ "presumption that he was worthy to be in such august company, sent an "
	+ "insect to bite Pegasus on his flank, causing him to rear up and throw "
	+ "Bellerophon to the ground. He was then dispatched back to earth, and "
	+ "ended his days a sad and lonely figure, blind and lame. For Pegasus, "
	+ "however, there was the reward of a place in the stables on Mount "
	+ "Olympus, and the opportunity to carry around Zeus’s thunderbolts. "},

	/** Ophiuchus */
	{"Oph",
	"OPHIUCHUS, The Serpent Holder, is associated with Aescupalius, "
	+ "the noted healer of Greek legend. His mother Coronis was courted by the "
	+ "god Apollo and she eventually became pregnant. However, this did not "
	+ "stop her falling for a mere mortal, Ischys by name. The god had left a "
	+ "white crow to keep watch on Coronis and, when it reported her infidelity, "
	+ "Apollo was so furious that it had not immediately pecked out Ischys’s "
	+ "eyes that he cursed the bird and turned it black. When Artemis, Apollo’s "
	+ "huntress sister, heard of the behaviour of Coronis, she shot a quiverful "
	+ "of arrows into her. Apollo saved his unborn son, named him Aesculapius, "
	+ "and took him to Chiron, the kind and extremely wise centaur, who taught "
	+ "him the art of medicine. The youth mastered the art completely, so much "
	+ "so that Hades, King of the Underworld, feeling threatened should "
	+ "Aesculapius be able to raise the dead, complained to Zeus. The great "
	+ "god regrettably decided that Aesculapius must die, and struck him with a "
	+ "thunderbolt, thereafter placing him among the stars. To this day, "
	+ "Aesculapius and the serpent are associated with healing, and all "
	+ "physicians take the Hippocratic oath (Hippocrates supposedly being a "
	+ "descendant of Aesculapius). "},

	/** Virgo */
	{"Vir",
	"There are many identities represented by the constellation VIRGO, "
	+ "all of them related to maidens, purity and fertility. In India VIRGO "
	+ "was Kauni, mother of the great god Krishna, whilst the Babylonians "
	+ "linked her with the goddess Ishtar. When she descended into the "
	+ "underworld to reclaim her husband Tammuz, god of the Harvest, the earth "
	+ "went dark and nothing grew. The great gods were forced to intervene, "
	+ "she and Tammuz were saved, and the earth bloomed again."
	+ "In Greek mythology, too, there is a similar theme. Persephone, daughter "
	+ "of Zeus and Demeter, had been abducted and taken to the underworld by "
	+ "Hades. In revenge her mother ruined the harvests, the earth became "
	+ "infertile and the people were starving. Zeus was forced to issue a "
	+ "decree stating that Persephone should spend only a short time each year "
	+ "in the underworld, and when she was released Demeter permitted Nature "
	+ "to resume its natural course. Yet another Greek myth suggests that VIRGO "
	+ "represents Erigone, who hanged herself after finding her father Icarius' "
	+ "dead body. (See Legend of Bootes) "}
				};

	/**
	 * Returns slot 0 of the row, which is the short abbreviation, not the full constellation name.
	 * For example, index 8 yields "CMa" and index 27 yields "UMi". The index is not checked here:
	 * a negative value or one at or beyond size() makes the array access throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final String getName(final int index) {
		// The first subscript picks the row and the second picks the column. Column 0 exists in
		// every row because each row is written with two elements.
		return constellations[index][0];
	}

	/**
	 * Returns slot 1 of the row, the mythology or history passage for the constellation whose code
	 * getName returns for the same index. For example, index 14 gives the short passage that goes
	 * with "Cru". The same bounds rule applies as for getName: any index outside 0 to size() minus
	 * 1 throws ArrayIndexOutOfBoundsException.
	 */
	public static final String getDescription(final int index) {
		// Column 1 is the second and last element of each row. Because a String cannot be changed,
		// the caller receives the stored text but cannot modify the table through it.
		return constellations[index][1];
	}

	/**
	 * Gives the row count, currently 32, which is the exclusive upper bound for the index passed
	 * to getName and getDescription. A caller that walks the table loops from 0 while the index is
	 * less than this value. Adding or removing rows in the array changes the result automatically.
	 */
	public static final int size() {
		// The outer array's length counts rows, not strings, so the value is 32 here rather than
		// 64.
		return constellations.length;
	}

}
